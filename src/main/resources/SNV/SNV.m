function Y = SNV(X)
% Standard normal variate: each row of X centred on its mean and scaled by its standard deviation.
if ischar(X)
    X = str2num(X);
end
Y = bsxfun(@rdivide, bsxfun(@minus, X, mean(X, 2)), std(X, 0, 2));
end
